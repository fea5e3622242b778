package se.nordelia.tools.util.db.dbconfig;

/**
 * <p>
 * Thrown when no category data is found for its category name in the
 * table cc_config_category
 * </p>
 */

public class NoSuchCategoryException extends Exception {
}
