package util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 执行 shell 命令：exec 用 sh，execRoot 经 su 以 root 执行。
 * 都返回命令的标准输出（去掉末尾换行），没有输出或无法执行时返回 ""。
 */
public class ShellUtils {

    public static String exec(String command) {
        return run("sh", "-c", command);
    }

    public static String execRoot(String command) {
        return run("su", "-c", command);
    }

    //su 能否给出 root shell
    public static boolean hasRoot() {
        // A failure to run su yields "", so a missing su counts as no root.
        return execRoot("id -u").equals("0");
    }

    private static String run(String... command) {
        try {
            // Standard error is not read and the exit code is not checked; only standard output
            // makes up the result.
            Process process = new ProcessBuilder(command).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            // The output is read to its end before waitFor, so a command with much output cannot
            // stall on a full pipe.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            process.waitFor();
            String output = out.toString("UTF-8");
            int end = output.length();
            // Only '\n' is stripped: "0\n" gives "0", but "0\r\n" keeps its '\r'.
            while (end > 0 && output.charAt(end - 1) == '\n') {
                end--;
            }
            return output.substring(0, end);
        } catch (Exception e) {
            return "";
        }
    }
}
