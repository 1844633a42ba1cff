package strafe.fonts;

import androidx.annotation.NonNull;

/**
 * Lets views map a Style to a font file and bold flag.
 */
public interface FontView {
    /**
     * @return - Estimated font weight based on Style.
     */
    @NonNull
    Font.FontStyle getFontFromStyle(CustomFontTextView.Style style);
}
