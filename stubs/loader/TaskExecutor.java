// Stand-in for the executor type consent updates run on (x1.r_2 is the one).
package loader;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
