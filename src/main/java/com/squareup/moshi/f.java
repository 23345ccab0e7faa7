/*
 * Builds a path string from parallel per-level arrays. The string starts at "$" and gains one
 * segment for each of the first depth levels.
 */
package com.squareup.moshi;

public final class f {
    private f() {
    }

    /**
     * Each array needs at least depth entries, or an ArrayIndexOutOfBoundsException is thrown. A
     * depth of zero or less returns "$".
     */
    public static String a(int depth, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int level = 0; level < depth; level++) {
            int kind = kinds[level];
            // For example, depth 2, kinds {1,3}, indices {4,0} and names {null,"id"} give
            // "$[4].id".
            if (kind == 1 || kind == 2) {
                sb.append('[');
                sb.append(indices[level]);
                sb.append(']');
            } else if (kind == 3 || kind == 4 || kind == 5) {
                sb.append('.');
                // A null name still leaves the dot, so that level ends as "$.".
                if (names[level] != null) {
                    sb.append(names[level]);
                }
            }
        }
        return sb.toString();
    }
}
