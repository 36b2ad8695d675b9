// Stand-in for the danmaku renderer's IllegalDataException (master.flame.danmaku.danmaku.loader.IllegalDataException):
// data a loader cannot take.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {

    public IllegalDataException(String message) {
        super(message);
    }
}
