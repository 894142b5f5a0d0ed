/*
 * Walks the generated R class by reflection: each resource id must map back to this package, its
 * nested type and its field name; node_modules_ drawables must decode as images; and node_modules_
 * raw entries must load as TrueType fonts.
 */
package com.bribelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.awt.Font;
import java.lang.reflect.Field;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldResolvesToItsOwnTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals("com.bribelix.app", res.getResourcePackageName(id));
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots, which appear as underscores in field names, so dots are
        // replaced before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void npmImagesDecode() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      if (field.getName().startsWith("node_modules_")) {
        // ImageIO.read returns null for data it cannot decode, so the assertion fails on
        // unreadable images.
        assertNotNull(field.getName(), ImageIO.read(res.openRawResource(field.getInt(null))));
      }
    }
  }

  @Test
  public void npmFontsOpen() throws Exception {
    for (Field field : R.raw.class.getFields()) {
      if (field.getName().startsWith("node_modules_")) {
        // createFont throws on invalid font data, which fails the test; the returned Font is
        // unused.
        Font.createFont(Font.TRUETYPE_FONT, res.openRawResource(field.getInt(null)));
      }
    }
  }
}
