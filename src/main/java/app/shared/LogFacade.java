/*
 * Static logging entry points that all forward to one shared OnceLogger: debug calls c, warn calls
 * b, info calls a and error calls d.
 */
package app.shared;

import com.airbnb.lottie.i_2;

public class LogFacade {

    private static i_2 logger = new OnceLogger();

    public static void debug(String message)
    {
        logger.c(message);
    }

    public static void warn(String message,Throwable exception)
    {
        logger.b(message,exception);
    }

    public static void info(String message)
    {
        logger.a(message);
    }

    public static void error(String message,Throwable exception)
    {
        logger.d(message,exception);
    }


}
