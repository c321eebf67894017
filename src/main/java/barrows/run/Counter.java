package barrows.run;

// Counts a finished quest step and reports it to the address the plug-in holds
public class Counter {
    public static int count;

    public static void record(String target) {
        if (target == null || target.isEmpty()) {
            return;
        }
        ItemChecks.postRequest(target, String.valueOf(count));
    }
}
