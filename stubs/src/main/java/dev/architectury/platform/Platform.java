// Stand-in for Architectury's Platform: the game and config folders (system property "gameDir", else the working directory).
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    private Platform() {}

    public static Path getGameFolder() { return Path.of(System.getProperty("gameDir", ".")).toAbsolutePath(); }

    public static Path getConfigFolder() { return getGameFolder().resolve("config"); }
}
