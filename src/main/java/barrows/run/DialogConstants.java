package barrows.run;

public class DialogConstants {
    private static int[] values;

    private static void initValues() {
        values = new int[3];
        values[0] = 14000;
        values[1] = 125000;
        values[2] = 10000000;
    }

    public static int staminaPotionPrice;
    public static int secondValue;
    public static int thirdValue;

    static {
        initValues();
        staminaPotionPrice = values[0];
        secondValue = values[1];
        thirdValue = values[2];
    }

}
