// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

public interface FabricLoader {
	static FabricLoader getInstance() { return new FabricLoader() { }; }
	/**
	 * This stub reads a comma-separated system property, while Fabric checks the mods it has
	 * loaded.
	 */
	default boolean isModLoaded(String id) { return List.of(System.getProperty("loaded.mods", "").split(",")).contains(id); }
	default Path getConfigDir() { return Path.of("config"); }
}
