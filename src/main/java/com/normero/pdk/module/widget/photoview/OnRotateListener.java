/*
 * Callback receiving a rotation angle together with its focus coordinates.
 */
package com.normero.pdk.module.widget.photoview;

interface OnRotateListener {
	
	public void onRotate(float angle, float focusX, float focusY);

}
