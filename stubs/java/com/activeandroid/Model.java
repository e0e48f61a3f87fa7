// Stand-in for ActiveAndroid's com.activeandroid.Model: base class of a table row. Only
// databaseModel/Cart uses it, and nothing uses Cart, so it just lets that file compile.
package com.activeandroid;

public abstract class Model {
}
