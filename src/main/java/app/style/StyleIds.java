package app.style;

public final class StyleIds {

    // Attribute resource ids of a styleable
    public static final int[] attributeIds = new int[]{2130969123,
            2130969124, 2130969125, 2130969126,
            2130969127, 2130969128,
            2130969129};
}
