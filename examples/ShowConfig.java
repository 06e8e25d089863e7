/*
 * Prints BuildConfig's identity and API address, then walks its public fields by reflection and
 * reports each remaining String constant either as an on/off switch or as a colour with its RGB
 * parts.
 */
import com.ralroria.BuildConfig;
import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Set;

/** Prints the build configuration as the app reads it: identity, API address, switches, colours. */
public class ShowConfig {
  static final Set<String> NOT_COLOURS = Set.of(
      "APPLICATION_ID", "BUILD_TYPE", "FLAVOR", "VERSION_NAME", "CLIENT_NAME", "ENV", "BASE_URL");

  public static void main(String[] args) throws IllegalAccessException {
    System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " "
        + BuildConfig.VERSION_CODE + " " + BuildConfig.FLAVOR + " " + BuildConfig.BUILD_TYPE);
    System.out.println("API " + BuildConfig.BASE_URL);
    for (Field field : BuildConfig.class.getFields()) {
      String name = field.getName();
      // Non-String fields and the listed identity names are skipped, so every other String must be
      // a switch or a colour.
      if (field.getType() != String.class || NOT_COLOURS.contains(name)) {
        continue;
      }
      String value = (String) field.get(null);
      if (name.startsWith("SHOW") || name.startsWith("FACULTY") || name.equals("isShowDashboard")) {
        // parseBoolean accepts only "true", ignoring case, so any other text prints off.
        System.out.println(name + " " + (Boolean.parseBoolean(value) ? "on" : "off"));
      } else {
        // Color.decode throws NumberFormatException on unparsable text, ending the listing;
        // "#FF8000" prints 255, 128, 0.
        Color colour = Color.decode(value);
        System.out.println(name + " " + value + " "
            + colour.getRed() + ", " + colour.getGreen() + ", " + colour.getBlue());
      }
    }
  }
}
