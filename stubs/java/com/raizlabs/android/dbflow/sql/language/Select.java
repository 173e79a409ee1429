// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): SELECT columns (all when none given) or a count.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final boolean count;
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(count ? From.Kind.COUNT : From.Kind.SELECT, properties, table);
    }
}
