package server;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/**
 * Starts S3 on loopback: hands on to s3proxy (its jar, which the build copies to
 * target/s3proxy.jar), in memory, with no authorization (the session token header that signed
 * requests carry is let through), and creates the bucket.
 */
public class S3Server {

    private Process process;

    /**
     * @return the endpoint the app is to use, e.g. http://127.0.0.1:1234
     */
    public String start(File jar, String bucket) throws IOException, InterruptedException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String endpoint = "http://127.0.0.1:" + port;
        File properties = File.createTempFile("s3proxy", ".properties");
        properties.deleteOnExit();
        try (FileWriter writer = new FileWriter(properties)) {
            writer.write("s3proxy.endpoint=" + endpoint + "\n"
                    + "s3proxy.authorization=none\n"
                    + "s3proxy.ignore-unknown-headers=true\n"
                    + "jclouds.provider=transient\n"
                    + "jclouds.identity=x\n"
                    + "jclouds.credential=x\n");
        }
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-jar", jar.getPath(), "--properties", properties.getPath())
                .redirectErrorStream(true)
                .redirectOutput(File.createTempFile("s3proxy", ".log"))
                .start();
        for (int tries = 0; ; tries++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/" + bucket).openConnection();
                connection.setRequestMethod("PUT");
                if (connection.getResponseCode() != 200) {
                    throw new IllegalStateException("The bucket was not created: " + connection.getResponseCode());
                }
                return endpoint;
            } catch (IOException e) {
                if (tries == 300 || !process.isAlive()) {
                    throw e;
                }
            }
            Thread.sleep(100);
        }
    }

    public void stop() {
        process.destroy();
    }
}
