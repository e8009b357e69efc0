// Stand-in for Play's ReviewInfo.
package review;

public abstract class ReviewInfo {
}
