// Stand-in for the executor type consent updates run on (consent.ConsentWorker is the one).
package loader;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
