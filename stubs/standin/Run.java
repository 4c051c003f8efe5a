/*
 * Runs one of the app's `main` commands against the stand-in server:
 *   java standin.Run <class with main> [argument]
 * The stand-in starts in this JVM, the proxy setting points every request at it, the command
 * runs, and once the shared HTTP client is idle everything stops.
 */
package standin;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

public class Run {
    public static void main(String[] args) throws Exception {
        StandIn standIn = StandIn.start();
        String[] commandArgs = args.length > 1 && !args[1].isEmpty() ? new String[]{args[1]} : new String[0];
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) commandArgs);
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long deadline = System.currentTimeMillis() + 20000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        System.out.println();
        System.err.println("[standin] requests answered: " + standIn.seen);
        standIn.close();
        System.exit(0);
    }
}
