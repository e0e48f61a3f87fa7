/*
 * Maps one cart row to an ActiveAndroid table keyed by the cart_id column, holding a product id
 * and its quantity.
 */
package com.torvinix.databaseModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "Cart",id = "cart_id")
public class Cart extends Model {

    @Column(name = "p_id")
    public String p_id;

    @Column(name = "quantity")
    public int quantity;


    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows.
     */
    public Cart() {

    }

    public Cart(String p_id, int quantity) {
        this.p_id = p_id;
        this.quantity = quantity;
    }

    /**
     * Reads every row ordered by p_id. Because p_id is a String column, the order is textual, so
     * "10" sorts before "9".
     */
    public static List<Cart> getAll() {
        return new Select().from(Cart.class).orderBy("p_id").execute();
    }

}
