/*
 * Shows short toasts using a static Context, so every instance uses the most recently constructed
 * one's context.
 */
package com.renreto.util;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
	static Context context;
	public MyToast(Context contextt) {  
		context = contextt;
	}
	 
	public void showToast(String text){
		Toast.makeText(context, ""+text, Toast.LENGTH_SHORT).show();
	}
	public void tempToast(String text){
	}
}
