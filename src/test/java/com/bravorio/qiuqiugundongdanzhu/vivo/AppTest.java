/*
 * Robolectric tests check how the app is packaged. The launcher intent must resolve to
 * UnityPlayerActivity and bring it up resumed, without a title and fullscreen. The label, icons,
 * banner and themes must resolve, and every generated resource id must map back to its own field
 * name. All tests read one application context and need no call order.
 */
package com.bravorio.qiuqiugundongdanzhu.vivo;

import static org.junit.Assert.*;

import android.view.*;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  android.content.Context app = RuntimeEnvironment.getApplication();

  @Test public void launcherStartsPlayer() {
    var start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(UnityPlayerActivity.class.getName(), start.getComponent().getClassName());
    // setup() runs the activity through create, start and resume, so isResumed should hold
    // afterwards.
    var player = Robolectric.buildActivity(UnityPlayerActivity.class, start).setup().get();
    assertTrue(player.isResumed() && player.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    // A non-zero AND means the fullscreen bit is set in the window flags.
    assertNotEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertEquals("Program", player.getTitle());
  }

  @Test public void appNameIsProgram() {
    assertEquals("Program", app.getString(R.string.app_name));
  }

  @Test public void iconsAndBannerLoad() {
    var info = app.getApplicationInfo();
    for (int id : new int[] {info.icon, info.roundIconRes, info.banner, R.drawable.ic_launcher, R.drawable.asc_app_icon})
      assertNotNull(app.getDrawable(id));
    assertArrayEquals(new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.drawable.app_banner}, new int[] {info.icon, info.roundIconRes, info.banner});
  }

  @Test public void themesApply() {
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    // Defaulting to false makes a missing attribute fail the test.
    assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }

  @Test public void everyIdNamesItsResource() throws Exception {
    // Resource names read "package:type/entry", so splitting at ':' keeps "type/entry". Dots
    // become underscores to match R fields, so style "UnityThemeSelector.Translucent" gives
    // "style/UnityThemeSelector_Translucent".
    for (var r : new Class<?>[] {R.class, com.SolvoVia.BallBound.R.class, com.SolvoVia.BallBound.resources.R.class})
      for (var type : r.getClasses()) for (var f : type.getFields())
        assertEquals(type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
  }
}
