package app.core;

import java.util.ArrayList;

/**
 * Reads the tags stored for a work spec.
 */
public interface WorkTagDao {
    ArrayList getTagsForWorkSpecId(String workSpecId);
}
