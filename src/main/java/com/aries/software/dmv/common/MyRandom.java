/*
 * Picks count distinct random indices from 0 to totalSize - 1 by drawing again and again and
 * dropping values already chosen.
 */
package com.aries.software.dmv.common;

import java.util.ArrayList;
import java.util.Random;

public class MyRandom {
    public static  ArrayList<Integer>  getRandomArray(int totalSize, int count) {
        ArrayList<Integer> indexArray = new ArrayList<>();
        Random rand = new Random();
        while (true) {
            boolean isExist = false;
            int index = rand.nextInt(totalSize);
            if (indexArray.size() == count) {
                break;
            }

            for (int i: indexArray) {
                if (index == i) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // The list keeps the order in which values were first drawn, so it is a random
                // ordering as well as a random subset.
                indexArray.add(index);
            }
        }
        return indexArray;
    }
}
