// Stand-in for Minecraft's StructureTemplateManager (not the real class): the templates found in the data folders.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class class_3485 {
    private final Set<class_2960> templates;

    public class_3485(Set<class_2960> templates) {
        this.templates = new HashSet<>(templates);
    }

    /** Takes the template out, as if its file were missing from the data folders. */
    public void removeTemplate(class_2960 id) {
        templates.remove(id);
    }

    public Optional<class_3499> method_15094(class_2960 id) {
        return templates.contains(id) ? Optional.of(new class_3499(id)) : Optional.empty();
    }
}
