package org.geodise.database;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Stand-in for the archive's deletion web service, which cannot be had here: it marks and
 * unmarks the user's records through ArchiveStore on this machine.
 */
public class GdMarkDelete {
    public String[][] markForDelete(String[] ids) throws Exception {
        return mark(ids, true);
    }

    public String[][] unmarkForDelete(String[] ids) throws Exception {
        return mark(ids, false);
    }

    /** Returns the rejected IDs only, each entry [ID, message]. */
    private static String[][] mark(String[] ids, boolean marked) throws Exception {
        List<String[]> rejected = new ArrayList<String[]>();
        String action = marked ? "mark" : "unmark";
        for (int i = 0; i < ids.length; i++) {
            Element record = ArchiveStore.load(ids[i]);
            if (record == null || !ArchiveStore.visible(record)) {
                rejected.add(new String[] {ids[i], "Could not find data with ID " + ids[i] + "."});
            } else if (!ArchiveStore.isOwner(record)) {
                rejected.add(new String[] {ids[i], "Only the owner of " + ids[i] + " may " + action + " it."});
            } else if (ArchiveStore.isMarked(record) == marked) {
                rejected.add(new String[] {ids[i], ids[i] + " is already " + action + "ed for deletion."});
            } else {
                ArchiveStore.save(record.setAttribute("marked", String.valueOf(marked)));
            }
        }
        return rejected.toArray(new String[0][]);
    }
}
