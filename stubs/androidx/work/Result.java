// Stand-in for androidx.work's ListenableWorker.Result: what a worker's doWork() returns.
package androidx.work;

public class Result {
}
