// Stand-in for Fabric API's FabricDataGenerator (not the real class).
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * A data generation run into one output folder. The mod adds no provider, so the stand-in offers no
 * way to add one: {@link #run()} creates the folder and reports the files found in it afterwards.
 */
public final class FabricDataGenerator {
    private final Path outputFolder;

    public FabricDataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** Runs the generation and returns the files in the output folder afterwards (sorted). */
    public List<Path> run() throws IOException {
        Files.createDirectories(outputFolder);
        try (Stream<Path> files = Files.walk(outputFolder)) {
            return files.filter(Files::isRegularFile).sorted().toList();
        }
    }
}
