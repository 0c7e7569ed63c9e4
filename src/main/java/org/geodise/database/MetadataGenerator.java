package org.geodise.database;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Makes IDs and the standard metadata of an archived item. The source is the path of a file,
 * or 'var' for a variable or 'dg' for a datagroup, which have only an ID.
 */
public class MetadataGenerator {
    private final String source;
    private final File file;

    public MetadataGenerator(String source) {
        this.source = source;
        this.file = new File(source);
    }

    /** A new unique ID on each call, beginning with the file name, or with 'var' or 'dg'. */
    public String getID() {
        // A name that is not an existing file, such as 'var' or 'dg', is used as the prefix
        // unchanged. Non-word characters become underscores, so "results.dat" gives
        // "results_dat_".
        String prefix = file.isFile() ? file.getName().replaceAll("\\W", "_") : source;
        // The UUID without its dashes gives 32 hex digits, so two calls never share an ID.
        return prefix + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    public String getLocalName() {
        return file.getName();
    }

    public long getByteSize() {
        return file.length();
    }

    public String getCreateDate() throws Exception {
        long created = Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(created));
    }

    /** The file's extension without the dot, or '' when it has none. */
    public String getFormat() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts, so "a.tar.gz" gives "gz". A name ending in a dot also gives
        // "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
