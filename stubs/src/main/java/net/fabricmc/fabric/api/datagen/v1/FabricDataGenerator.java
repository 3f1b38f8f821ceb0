// Stand-in for Fabric API's FabricDataGenerator (not the real class).
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A data generation run into one output folder. The mod adds no provider, so the stand-in offers no
 * way to add one: {@link #run()} creates the folder and reports the files written in it since the generator was made.
 */
public final class FabricDataGenerator {
    private final Path outputFolder;
    private final Map<Path, FileTime> before;

    public FabricDataGenerator(Path outputFolder) throws IOException {
        this.outputFolder = outputFolder;
        this.before = files();
    }

    /** Runs the generation and returns the files in the output folder that are new or changed since the generator was made (sorted). */
    public List<Path> run() throws IOException {
        Files.createDirectories(outputFolder);
        return files().entrySet().stream().filter(file -> !file.getValue().equals(before.get(file.getKey())))
                .map(Map.Entry::getKey).sorted().toList();
    }

    private Map<Path, FileTime> files() throws IOException {
        Map<Path, FileTime> times = new HashMap<>();
        if (Files.isDirectory(outputFolder)) {
            try (Stream<Path> files = Files.walk(outputFolder)) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    times.put(file, Files.getLastModifiedTime(file));
                }
            }
        }
        return times;
    }
}
