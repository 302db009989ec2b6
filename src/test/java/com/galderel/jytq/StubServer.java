package com.galderel.jytq;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts stubs/server on a free local port before the tests run (surefire's listener) and points the
 * app at it through the jytq.host setting; its output goes to target/server.log.
 */
public class StubServer extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/AppServer.java", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("localhost", port)) {
                break;
            } catch (Exception e) {
                if (i == 300 || !server.isAlive()) throw new IllegalStateException("stub server did not start");
                Thread.sleep(100);
            }
        }
        System.setProperty("jytq.host", "http://localhost:" + port);
    }
}
