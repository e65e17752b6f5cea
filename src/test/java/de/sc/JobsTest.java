package de.sc;

import static de.sc.TestServer.board;
import static de.sc.TestServer.config;
import static de.sc.TestServer.run;
import static de.sc.TestServer.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** One test a job of the plug-in, through the stand-in server. */
class JobsTest {

    @Test
    void joinDrawsTheSidebarSavesTheDefaultsAndRedrawsThoseOnline() {
        run("join Joiner");
        // A fresh player gets a balance of 1000, which the sidebar shows on its score-0 line.
        assertTrue(board("Joiner").containsAll(java.util.List.of("8 §a 20", "3 §60", "0 §a1000€")));
        assertTrue(saved().contains("Tod.Joiner"));
        assertEquals(1000, saved().getInt("Money.Joiner"));

        config().set("Money.Joiner", 7);
        run("join Joiner2");
        // Changing only the config and then letting someone else join shows that a join redraws
        // every online player's sidebar from the current config.
        assertTrue(board("Joiner").contains("0 §a7€"));
    }

    @Test
    void quitRedrawsThoseStillOnline() {
        run("join Stayer", "join Leaver");
        config().set("Money.Stayer", 42);
        run("quit Leaver");
        // Stayer's sidebar shows 42 only if the quit redrew it.
        assertTrue(board("Stayer").contains("0 §a42€"));
    }

    @Test
    void moneyShowsAnOnlinePlayersBalance() {
        run("join Banker", "op Banker", "join Rich");
        config().set("Money.Rich", 1234);
        // The lower-case rich finds Rich, because the player lookup ignores case.
        assertTrue(run("Banker /money rich").contains("[Banker] §6Der Spieler Rich§6 hat §d1234€\n"));
    }

    @Test
    void payMovesTheAmountSavesTellsAndRedrawsBoth() {
        run("join Payer", "join Payee");
        String out = run("Payer /pay Payee 300");
        assertTrue(out.contains("[Payer] §aDu hast dem Spieler Payee §d300€ §cbezahlt\n"));
        assertTrue(out.contains("[Payee] §aDu hast von dem Spieler Payer §d300€ §cerhalten\n"));
        assertEquals(700, saved().getInt("Money.Payer"));
        // Both start at 1000, so paying 300 gives 1000 - 300 = 700 and 1000 + 300 = 1300.
        assertEquals(1300, saved().getInt("Money.Payee"));
        assertTrue(board("Payer").contains("0 §a700€"));
        assertTrue(board("Payee").contains("0 §a1300€"));
    }

    @Test
    void ecoGivesSetsAndRemoves() {
        run("join EcoAdmin", "op EcoAdmin", "join EcoTarget");
        run("EcoAdmin /eco give EcoTarget 50");
        assertEquals(1050, config().getInt("Money.EcoTarget"));
        run("EcoAdmin /eco set EcoTarget 300");
        assertEquals(300, config().getInt("Money.EcoTarget"));
        run("EcoAdmin /eco remove EcoTarget 100");
        // 1000 + 50 = 1050, then set to 300, then 300 - 100 = 200.
        assertEquals(200, config().getInt("Money.EcoTarget"));
        assertTrue(board("EcoTarget").contains("0 §a200€"));
    }

    @Test
    void aKillCountsForTheKillerAndEmptiesTheDeathMessage() {
        run("join Hunter", "join Prey");
        // Empty output means the plug-in cleared the death message, because the stub prints only a
        // message that is not empty.
        assertEquals("", run("kill Prey Hunter"));
        assertEquals(1, saved().getInt("Tod.Hunter"));
        assertTrue(board("Hunter").contains("3 §61"));
    }

    @Test
    void aChangeIsOnDiskAfterTheCommand() {
        run("join Saver", "op Saver", "Saver /eco set Saver 777");
        // saved reads the file again, unlike config, so this shows the command saved its change.
        assertEquals(777, saved().getInt("Money.Saver"));
    }
}
