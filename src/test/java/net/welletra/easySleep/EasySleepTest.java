/*
 * Plays one stubbed night at time 30500 in a storm with Alex entering bed, then checks the
 * captured output: both players get the morning message, time ends at 24000, the storm is cleared
 * and the weather duration is 600.
 */
package net.welletra.easySleep;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class EasySleepTest {
    @Test
    public void stormyNightEnds() throws Exception {
        var out = new ByteArrayOutputStream();
        // Using UTF-8 both here and in toString keeps the § character intact for the comparison.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"30500", "true", "Alex", "Sam"});
        String message = ": > Alex§f was sleeping. Good morning!\n";
        assertEquals("Alex" + message + "Sam" + message + "time 24000, storm false, weather 600\n", out.toString("UTF-8"));
    }
}
