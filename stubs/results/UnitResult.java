// Stand-in for Kotlin's Unit value.
package results;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
