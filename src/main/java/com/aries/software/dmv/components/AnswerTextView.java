/*
 * Answer-choice text view that paints its own state: a neutral look, a pressed tint while touched,
 * and a filled correct or incorrect look that also locks touches. The two-argument constructor
 * reads the colors from XML and records the starting text color and background so that
 * showAsDefault can restore them. The isClicked flag is shared by onTouch and the show methods:
 * showAsCorrect and showAsIncorrect set it, and showAsDefault and enableClickEvent clear it.
 */
package com.aries.software.dmv.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aries.software.dmv.R;
import com.aries.software.dmv.common.MyDebug;

public class AnswerTextView extends TextView implements View.OnTouchListener {
    private ColorStateList defaultTextColor;
    private Drawable defaultBackground;
    private int correctBgColor = Color.rgb(1, 167, 6);
    private int incorrectBgColor = Color.rgb(255, 54, 0);
    private int selectedTextColor = Color.WHITE;
    private int touchDownColor = Color.rgb(235, 235, 235);
    /**
     * When true, onTouch swallows every event, so the view neither tints nor reports clicks.
     */
    private boolean isClicked = false;


    public AnswerTextView(Context context) {
        super(context);
    }

    public AnswerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.atv);
        // These defaults are read before setOnTouchListener below repaints the background, so they
        // hold the view's XML look.
        defaultTextColor = getTextColors();
        defaultBackground = getBackground();
        correctBgColor = typedArray.getColor(R.styleable.atv_correctBg, correctBgColor);
        incorrectBgColor = typedArray.getColor(R.styleable.atv_incorrectBg, incorrectBgColor);
        selectedTextColor = typedArray.getColor(R.styleable.atv_selectedTextColor, Color.WHITE);
        typedArray.recycle();
        setOnTouchListener(this);
        // Needed because setOnTouchListener just painted correctBgColor; this puts back the
        // recorded background and text color and unlocks touches.
        showAsDefault();
    }

    public AnswerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void disableClickEvent() {
        isClicked = true;
    }

    public void enableClickEvent() {
        isClicked = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isClicked) {
            MyDebug.log("AnswerTextView: isClicked");
            return true;
        }
        // DOWN shows the pressed tint and UP restores the recorded background; returning false
        // lets TextView go on to its normal click handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(touchDownColor);
                break;
            case MotionEvent.ACTION_UP:
                setBackground(defaultBackground);
                break;
        }
        return false;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        // Every listener change also fills the background with correctBgColor, so the look must be
        // restored afterwards, as the constructor does.
        setBackgroundColor(correctBgColor);
    }

    public void showAsCorrect() {
        setBackgroundColor(correctBgColor);
        setTextColor(selectedTextColor);
        isClicked = true;
    }

    public void showAsDefault() {
        setTextColor(defaultTextColor);
        setBackground(defaultBackground);
        isClicked = false;
    }

    public void showAsIncorrect() {
        setBackgroundColor(incorrectBgColor);
        setTextColor(selectedTextColor);
        isClicked = true;
    }
}
