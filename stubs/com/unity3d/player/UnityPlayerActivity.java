// Stands in for the Unity engine, which is not rebuilt here.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {}
