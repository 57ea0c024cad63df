/*
 * Amount of an ingredient as a single value or a range from quantity1 to an optional quantity2,
 * with singular and plural unit titles. add and remove return new objects, while scale changes
 * this one in place.
 */
package com.ralrilio.fitmencook.model.recipe;

import org.parceler.Parcel;

@Parcel
public class IngredientQuantity implements Cloneable {

    private static final String TAG = "IngredientQuantity";
    Float quantity1;
    Float quantity2;
    String unitTitle;
    String unitTitlePlural;

    public IngredientQuantity() {
    }

    /**
     * If one side is null, the other is cloned so the caller never gets back an argument's own
     * object; both null gives null.
     */
    public static IngredientQuantity addQuantities(IngredientQuantity a, IngredientQuantity b) {
        if (a == null) return b == null ? null : b.clone();
        if (b == null) return a.clone();
        return a.add(b);
    }

    /**
     * A null argument returns this object itself, not a copy. Unit titles come from this object;
     * the argument's units are neither compared nor converted.
     */
    public IngredientQuantity add(IngredientQuantity i) {
        if (i == null) return this;
        // Both quantity1 values are unboxed here, so a null quantity1 on either side throws
        // NullPointerException.
        float q1l = this.quantity1 + i.getQuantity1();
        Float q2l;

        // When only one side is a range, the other side's single value stands in for the missing
        // upper bound: 2 plus 1–3 gives 3–5.
        if (quantity2 == null) {
            q2l = i.getQuantity2() == null ? null : quantity1 + i.getQuantity2();
        }
        else {
            q2l = i.getQuantity2() == null ? quantity2 + i.getQuantity1() : quantity2 + i.getQuantity2();

        }
        return new IngredientQuantity(q1l, q2l, unitTitle, unitTitlePlural);
    }

    public Float getQuantity1() {
        return quantity1;
    }

    public Float getQuantity2() {
        return quantity2;
    }

    public String getTitle() {
        return unitTitle;
    }

    public String getTitlePlural() {
        return unitTitlePlural;
    }

    /**
     * The argument must be non-null. Bounds pair up as in add, but an upper bound is kept only
     * when this has one: 1–3 minus 2 gives a lower bound of -1, clamped to 0, and an upper bound
     * of 1.
     */
    public IngredientQuantity remove(IngredientQuantity i) {
        float q1l = this.quantity1 - i.getQuantity1();
        Float q2l = null;

       q2l = quantity2 == null ? null : (i.getQuantity2() == null ? this.quantity2 - i.getQuantity1() : this.quantity2 - i.getQuantity2());
       // a negative upper quantity is dropped rather than clamped
       q2l = q2l != null && q2l < 0 ? null : q2l;

      return new IngredientQuantity(q1l <0 ? 0 : q1l, q2l, unitTitle, unitTitlePlural);
    }

    /**
     * quantity1 is unboxed unconditionally, so it must be non-null; the Float fields are replaced
     * with new values.
     */
    public void scale(float scale) {

        this.quantity1 = this.quantity1 * scale;
        if (this.quantity2 != null) this.quantity2 = this.quantity2 * scale;
    }


    public IngredientQuantity(Float quantity1, Float quantity2, String unitTitle, String unitTitlePlural) {
        this.quantity1 = quantity1;
        this.quantity2 = quantity2;
        this.unitTitle = unitTitle;
        this.unitTitlePlural = unitTitlePlural;
    }

    /**
     * Builds a new object from the same field values without calling super.clone(); because the
     * Float and String values are immutable, scaling the original later leaves the copy unchanged.
     */
    @Override
    public IngredientQuantity clone() {
        return new IngredientQuantity(quantity1, quantity2, unitTitle, unitTitlePlural);
    }
}
