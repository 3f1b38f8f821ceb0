// Stand-in for Minecraft's Text and MutableText (not the real classes): a literal or a
// translation key with the formattings applied to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String literal;
    private final String translationKey;
    public final List<class_124> formattings = new ArrayList<>();

    private class_2561(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String translationKey) {
        return new class_2561(null, translationKey);
    }

    public class_2561 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    /** The translation key, or null for a literal text. */
    public String getTranslationKey() {
        return translationKey;
    }

    /** The literal, or the translation key where the text is translatable. */
    public String getString() {
        return literal != null ? literal : translationKey;
    }

    @Override
    public String toString() {
        return getString();
    }
}
