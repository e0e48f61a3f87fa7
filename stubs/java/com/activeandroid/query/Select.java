// Stand-in for ActiveAndroid's com.activeandroid.query.Select: start of a query. Only the unused
// Cart.getAll() calls it; there is no database behind this stand-in.
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {

    public From from(Class<? extends Model> table) {
        return new From();
    }
}
