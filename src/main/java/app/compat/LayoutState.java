/*
 * A small mutable record of a type code and a start and end line, with a lookup from endLine to a
 * flag value and a string form that is written out only for type 4.
 */
package app.compat;

public final class LayoutState {

    public final int type;

    public int startLine;

    public int endLine;

    public LayoutState() {
        this.type = 0;
    }

    public LayoutState(int startLine, int endLine, int type) {
        this.type = type;
        this.startLine = startLine;
        this.endLine = endLine;
    }

    /**
     * Only the six listed endLine codes give a value and all others give 0. For example, endLine
     * 23 gives 15 and endLine 3 gives 0.
     */
    public final int resolveFlags() {
        switch (this.endLine) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        // Only type 4 gets the field listing. Any other type, including the 0 set by the
        // no-argument constructor, falls back to Object.toString.
        switch (this.type) {
            case 4:
                return "LayoutState{mAvailable=0, mCurrentPosition=0, mItemDirection=0, mLayoutDirection=0, mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
            default:
                return super.toString();
        }
    }
}
