// Stand-in for androidx.work's ListenableWorker.Result: what a worker's doWork() returns.
package v0;

public class l_2 {
}
