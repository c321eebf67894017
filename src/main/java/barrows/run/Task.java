package barrows.run;

public interface Task {
    boolean isReady();
    int getDelay();
    String getTaskName();
    boolean isFinished();
    default boolean isValid() {
        return true;
    }
}
