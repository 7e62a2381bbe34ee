/*
 * Callback contract that reports a clicked view together with its list position.
 */
package com.beldanor.happymod.guide.happyapps;

import android.view.View;

public interface ItemClickListener {
    void onItemClickListener(View view, int position);
}
