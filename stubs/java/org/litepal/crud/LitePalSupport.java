/*
 * Stand-in for the LitePal ORM (org.litepal): the base of a model that saves and deletes itself (see
 * org.litepal.LitePal).
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    private long baseObjId;

    public boolean save() {
        baseObjId = LitePal.save(this, baseObjId);
        return baseObjId > 0;
    }

    /** Returns the number of rows deleted: 0 when the model was never saved. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }
}
