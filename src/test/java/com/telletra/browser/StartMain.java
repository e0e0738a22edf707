package com.telletra.browser;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's main: Robolectric's sandbox is entered only through its JUnit runner, so this runs
 * {@link FirstScreen}, which starts the launcher and writes what it shows under target/.
 */
public class StartMain {
    public static void main(String[] args) {
        System.setProperty("start.target", args.length > 0 ? args[0] : "target");
        Result result = JUnitCore.runClasses(FirstScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "started: see target/screen.txt (and target/screen.png)" : "start failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
