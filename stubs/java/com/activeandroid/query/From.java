// Stand-in for ActiveAndroid's com.activeandroid.query.From: the table part of a query. There is no
// database behind this stand-in (its only caller, Cart.getAll(), is never called), so a query finds
// no rows.
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class From {

    From() {
    }

    public From orderBy(String orderBy) {
        return this;
    }

    public <T extends Model> List<T> execute() {
        return new ArrayList<T>();
    }
}
