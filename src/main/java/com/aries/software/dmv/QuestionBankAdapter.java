/*
 * List adapter that keeps QuizItems in a Vector and draws each one as a numbered question with up
 * to four answers, decoding every stored text through Decoder before display. Rows are recycled:
 * an AdapterViewHolder stored as the view's tag holds the child views, so getView resets
 * visibility, image and text style on every call. Questions with an image show a fixed
 * traffic-sign prompt in place of their text and load the picture with Picasso. The correct
 * answer, numbered 1 to 4, is made bold after all four answers are reset to normal.
 */
package com.aries.software.dmv;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.software.dmv.common.MyConstants;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.database.Decoder;
import com.aries.software.dmv.database.QuizItem;
import com.squareup.picasso.Picasso;

import java.util.Vector;

public class QuestionBankAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater mInflater;
    /**
     * Filled by addItem and emptied by clear; getCount, getItem and getView index it directly by
     * position.
     */
    private Vector<QuizItem> quizItems;

    public QuestionBankAdapter(Context context){
        ctx= context;
        mInflater= (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        quizItems=new Vector<>();

    }

    @Override
    public int getCount() {
        return quizItems.size();
    }

    @Override
    public Object getItem(int position) {
        return quizItems.get(position);
    }

    public void removeItem(int position){
        quizItems.remove(position);
    }

    public void clear(){
        quizItems.clear();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers find a row's item by position through getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder;

        // A new row is inflated only when the list has no view to recycle; otherwise the holder
        // comes from the view's tag.
        if(convertView==null){
            convertView= mInflater.inflate(R.layout.question_bank_item,null);
            holder= new AdapterViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (AdapterViewHolder)convertView.getTag();
        }

        QuizItem quizItem=quizItems.get(position);
        int correctAnswerId=quizItem.getCorrectanswer();
        final String question=Decoder.decodeToString(quizItem.getQuestion());
        // Numbering starts at 1, so position 0 shows "1. ".
        final int num=position+1;
        String questionText= String.format("%d. %s",num,question);

            holder.tvQuestionTitle.setText(questionText);

            String a=Decoder.decodeToString(quizItem.getAnswerA());
            String b=Decoder.decodeToString(quizItem.getAnswerB());
            String c=Decoder.decodeToString(quizItem.getAnswerC());
            String d=Decoder.decodeToString(quizItem.getAnswerD());

            holder.tvAnswerA.setText("A - "+a);
            holder.tvAnswerB.setText("B - "+b);
            holder.tvAnswerC.setText("C - "+c);

            // A blank C or D after decoding hides that line, so shorter questions show only A and
            // B, or A to C. Visibility is set in both branches because a recycled row may keep an
            // earlier state.
            if(c==null || c.trim().isEmpty()){
                holder.tvAnswerC.setVisibility(View.GONE);
            }else{
                holder.tvAnswerC.setVisibility(View.VISIBLE);
            }
            holder.tvAnswerD.setText("D - "+d);

            if(d==null || d.trim().isEmpty()){
                holder.tvAnswerD.setVisibility(View.GONE);
            }else{
                holder.tvAnswerD.setVisibility(View.VISIBLE);
            }

            // A non-blank decoded image name marks a traffic-sign question.
            String trafficUri= Decoder.decodeToString(quizItem.getImageurl());

            if(trafficUri!=null && !trafficUri.trim().isEmpty()){
                String sign=ctx.getString(R.string.question_traffic_sign);
                String questionTraffic= String.format("%d. %s",num,sign);
                holder.tvQuestionTitle.setText(questionTraffic);
                holder.ivTrafficSign.setVisibility(View.VISIBLE);
                // The asset path is ROAD_SIGN_PATH followed by the decoded name.
                String assetUri=MyConstants.ROAD_SIGN_PATH+trafficUri;
                MyDebug.log("Question Bank--->"+num+">>>"+trafficUri);
                Picasso.with(ctx).load(assetUri).into(holder.ivTrafficSign);
            }else{
                // Hiding is needed because a recycled row may still show an earlier sign.
                holder.ivTrafficSign.setVisibility(View.GONE);
            }

            // All four answers are reset first because a recycled row may keep the bold style of
            // an earlier answer.
            resetAnswerTextView(holder.tvAnswerA);
            resetAnswerTextView(holder.tvAnswerB);
            resetAnswerTextView(holder.tvAnswerC);
            resetAnswerTextView(holder.tvAnswerD);
            TextView tvOk;
            switch(correctAnswerId){
                case 1:
                    tvOk=holder.tvAnswerA;
                    break;
                case 2:
                    tvOk=holder.tvAnswerB;
                    break;
                case 3:
                    tvOk=holder.tvAnswerC;
                    break;
                case 4:
                    tvOk=holder.tvAnswerD;
                    break;
                default:
                    // A value outside 1 to 4 leaves every answer in normal style.
                    return convertView;
            }
            setCorrectAnswerTextView(tvOk);

        return convertView;
    }



    @SuppressWarnings("deprecation")
    private void setCorrectAnswerTextView(TextView textView) {
        // The single-argument setTextAppearance exists from API 23 onward; older versions need the
        // form that takes a context.
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(this.ctx,R.style.boldText);
        } else {
            textView.setTextAppearance(R.style.boldText);
        }
    }

    @SuppressWarnings("deprecation")
    private void resetAnswerTextView(TextView textView) {
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(this.ctx,R.style.normalText);
        } else {
            textView.setTextAppearance(R.style.normalText);
        }
    }
    public void addItem(QuizItem child){
        quizItems.add(child);
    }

    /**
     * Caches the six child views of one row, so getView looks them up only once per inflated row.
     */
    public static class AdapterViewHolder{

        ImageView ivTrafficSign;

        TextView tvQuestionTitle;
        TextView tvAnswerA;
        TextView tvAnswerB;
        TextView tvAnswerC;
        TextView tvAnswerD;

        public AdapterViewHolder(View convertView) {
            tvQuestionTitle= convertView.findViewById(R.id.tvQuestionTitle);
            tvAnswerA= convertView.findViewById(R.id.tvAnswerA);
            tvAnswerB= convertView.findViewById(R.id.tvAnswerB);
            tvAnswerC= convertView.findViewById(R.id.tvAnswerC);
            tvAnswerD= convertView.findViewById(R.id.tvAnswerD);
            ivTrafficSign=convertView.findViewById(R.id.ivTrafficSign);
        }
    }

}
