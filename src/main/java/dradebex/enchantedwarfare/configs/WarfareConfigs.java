package dradebex.enchantedwarfare.configs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class WarfareConfigs {
    public static WarfareConfigs config = load(Path.of("config", "enchantedwarfare.json"));

    public boolean revertAttackChanges;

    public static WarfareConfigs load(Path path) {
        if (Files.notExists(path)) {
            return new WarfareConfigs();
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            return new Gson().fromJson(reader, WarfareConfigs.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
