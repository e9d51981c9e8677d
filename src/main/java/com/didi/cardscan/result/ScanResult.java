/*
 * Holds one scan's recognized text and captured image as public fields.
 */
package com.didi.cardscan.result;

import android.graphics.Bitmap;

public class ScanResult {
    public String text;
    public Bitmap image;
}
