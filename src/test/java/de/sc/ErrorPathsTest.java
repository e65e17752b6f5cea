package de.sc;

import static de.sc.TestServer.config;
import static de.sc.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The refusals of the commands and the deaths that count no kill. */
class ErrorPathsTest {

    /** Runs the line and checks that it printed the plug-in's message and left the balances as they were. */
    private static void refused(String line, String message) {
        // The balances are read from the in-memory config before the command runs, so a refusal
        // that still wrote a balance would fail the assertions below.
        int admin = config().getInt("Money.Admin");
        int other = config().getInt("Money.Other");
        // Appending the newline makes the expected text end its printed line, so a longer message
        // that only starts with it does not pass.
        assertTrue(run(line).contains(message + "\n"), line);
        assertEquals(admin, config().getInt("Money.Admin"), line);
        assertEquals(other, config().getInt("Money.Other"), line);
    }

    private static void online() {
        // Only Admin is made an operator, and in the stub an operator holds every permission while
        // Other holds none.
        run("join Admin", "op Admin", "join Other");
    }

    @Test
    void commandsNeedTheirPermission() {
        online();
        refused("Other /eco give Other 5", "[Other] §cDazu hast du keine rechte!");
        refused("Other /money Admin", "[Other] §cDazu hast du keine rechte!");
    }

    @Test
    void wrongArgumentCountsGetTheSyntax() {
        online();
        refused("Admin /eco give Other", "[Admin] §cSyntax: §7/eco <give | set | remove> <player name> <Money>");
        refused("Admin /money", "[Admin] §cSyntax: §7/money <Player>");
        refused("Admin /pay Other", "[Admin] §cSyntax: §7/pay <Player> <money>");
        // An unknown subcommand such as take gets the short syntax, without the player and money
        // parts.
        refused("Admin /eco take Other 5", "[Admin] §cSyntax: §7/eco <give | set | remove>");
    }

    @Test
    void namesThatAreNotOnlineAreRefused() {
        online();
        // The not-online wording differs between give, set, remove, money and pay, so each is
        // checked word for word.
        refused("Admin /eco give Ghost 5", "[Admin] §cDieser Spieler ist nicht auf dem server");
        refused("Admin /eco set Ghost 5", "[Admin] §cDieser Spieler ist nicht auf dem Server!");
        refused("Admin /eco remove Ghost 5", "[Admin] §cDieser Spieler ist nicht auf dem Server");
        refused("Admin /money Ghost", "[Admin] §cDer Spieler §6Ghost§c ist nicht auf dem Server");
        refused("Admin /pay Ghost 5", "[Admin] §cDieser Spieler §7Ghost§c ist nicht auf dem Server!");
    }

    @Test
    void amountsMustBeUnsignedWholeNumbers() {
        online();
        for (String sub : new String[] {"give", "set", "remove"}) {
            refused("Admin /eco " + sub + " Other abc", "[Admin] §c Die zahl §6abc§cist keine (ganze) zahl");
            refused("Admin /eco " + sub + " Other -5", "[Admin] §cDu kannst dem spieler keine negative zahl zuweisen!");
        }
        // 99999999999 is beyond the int range, so pay rejects it as not a whole number rather than
        // as too large.
        refused("Admin /pay Other 99999999999", "[Admin] §cDas ist keine (ganze) zahl");
        refused("Admin /pay Other -5", "[Admin] §cDu kannst keine negative zahl bezahlen!");
    }

    @Test
    void payingIsRefusedToOneselfAndBeyondTheBalance() {
        online();
        // The lower-case admin still names the sender, because the stub's player lookup ignores
        // case.
        refused("Admin /pay admin 5", "[Admin] §cDu kannst dir selber kein geld bezahlen!");
        config().set("Money.Admin", 100);
        // With a balance of 100, paying 101 is one more than Admin holds.
        refused("Admin /pay Other 101", "[Admin] §cDu hast nicht genug geld!");
    }

    @Test
    void removingMoreThanHeldNamesTheBalance() {
        online();
        config().set("Money.Other", 500);
        refused("Admin /eco remove Other 600", "[Admin] §cDieser Spieler besitzt nur §d500€");
    }

    @Test
    void aDeathWithoutAPlayerKillerCountsNothing() {
        run("join Faller");
        int kills = config().getInt("Tod.Faller");
        // With no killer the death message stays as the stub built it, and the stub prints it on
        // the console.
        assertEquals("[console] Faller died\n", run("kill Faller"));
        assertEquals(kills, config().getInt("Tod.Faller"));
    }

    @Test
    void theConsoleGetsNoReplyFromThePlugin() {
        online();
        int other = config().getInt("Money.Other");
        // An empty output also shows that no usage text was sent, so the executor returned true
        // for console senders.
        assertEquals("", run("console /eco set Other 5"));
        assertEquals("", run("console /money Other"));
        assertEquals("", run("console /pay Other 5"));
        assertEquals(other, config().getInt("Money.Other"));
    }
}
