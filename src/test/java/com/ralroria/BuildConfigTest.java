/*
 * Checks by reflection that the BuildConfig constants are well-formed. Identity fields must agree
 * with the class's package and DEBUG with the build type, and BASE_URL must be an absolute http(s)
 * URL. Every remaining String constant is classed by name as a switch or a colour, using the same
 * rules ShowConfig prints by.
 */
package com.ralroria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Set;
import org.junit.jupiter.api.Test;

class BuildConfigTest {
  /**
   * A new non-colour String constant must be listed here, or everyColourIsHexRgb fails on it.
   */
  static final Set<String> NOT_COLOURS = Set.of(
      "APPLICATION_ID", "BUILD_TYPE", "FLAVOR", "VERSION_NAME", "CLIENT_NAME", "ENV", "BASE_URL");

  static boolean isSwitch(String name) {
    return name.startsWith("SHOW") || name.startsWith("FACULTY") || name.equals("isShowDashboard");
  }

  @Test
  void identityIsConsistent() {
    String pkg = BuildConfig.class.getPackageName();
    // Needs two or more dotted identifier parts: "com.ralroria.app" passes, "app" fails.
    assertTrue(BuildConfig.APPLICATION_ID.matches("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)+"));
    assertTrue(BuildConfig.APPLICATION_ID.startsWith(pkg + "."), BuildConfig.APPLICATION_ID);
    assertTrue(BuildConfig.VERSION_CODE > 0);
    assertTrue(BuildConfig.VERSION_NAME.matches("\\d+(\\.\\d+)*"), BuildConfig.VERSION_NAME);
    // DEBUG must be false exactly when BUILD_TYPE is "release".
    assertEquals(!BuildConfig.DEBUG, "release".equals(BuildConfig.BUILD_TYPE), BuildConfig.BUILD_TYPE);
  }

  @Test
  void baseUrlIsAbsoluteHttpWithTrailingSlash() {
    URI uri = URI.create(BuildConfig.BASE_URL);
    assertTrue(Set.of("http", "https").contains(uri.getScheme()), BuildConfig.BASE_URL);
    assertNotNull(uri.getHost(), BuildConfig.BASE_URL);
    assertTrue(uri.getPath().endsWith("/"), BuildConfig.BASE_URL);
  }

  @Test
  void everySwitchIsTrueOrFalse() throws IllegalAccessException {
    for (Field field : BuildConfig.class.getFields()) {
      if (isSwitch(field.getName())) {
        Object value = field.get(null);
        // Stricter than parseBoolean, so "True" fails here.
        assertTrue("true".equals(value) || "false".equals(value), field.getName() + " = " + value);
      }
    }
  }

  @Test
  void everyColourIsHexRgb() throws IllegalAccessException {
    for (Field field : BuildConfig.class.getFields()) {
      String name = field.getName();
      if (field.getType() == String.class && !isSwitch(name) && !NOT_COLOURS.contains(name)) {
        Object value = field.get(null);
        assertTrue(((String) value).matches("#[0-9A-Fa-f]{6}"), name + " = " + value);
      }
    }
  }
}
