package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ExpressionTest {
    @Test
    void parsesAndEvaluatesArithmeticOverX() {
        assertEquals(13.0, Expression.parse("2 * (3 + 4) - 1").evaluate(5.0));
        assertEquals(-1.5, Expression.parse("-3 / 2").evaluate(0.0));
    }

    @Test
    void divisionByZeroAndUnknownNamesGiveZero() {
        assertEquals(0.0, Expression.parse("4 / (2 - 2)").evaluate(0.0));
        assertEquals(1.0, Expression.parse("y + 1").evaluate(7.0));
    }

    @Test
    void malformedTextParsesToNull() {
        assertNull(Expression.parse("1 +"));
        assertNull(Expression.parse("1 2"));
    }

    @Test
    void compiledStatementsStoreVariablesAndReturn() {
        Map variables = new HashMap();
        ExpressionNode program = Expressions.compile("a = 4; b = 9; return a", variables);
        ExpressionContext context = new ExpressionContext(variables.size());
        assertEquals(4.0, Expressions.evaluate(program, context));
        assertEquals(9.0, context.slots[(Integer) variables.get("b")]);
        assertEquals(false, context.active);
    }

    @Test
    void unknownFunctionsGiveZeroAndBadTextCompilesToNull() {
        Map variables = new HashMap();
        assertEquals(0.0, Expressions.evaluate(Expressions.compile("nothing(1, 2)", variables), new ExpressionContext(1)));
        assertNull(Expressions.compile("(1", variables));
        assertNull(Expressions.compile("1 2", variables));
    }
}
