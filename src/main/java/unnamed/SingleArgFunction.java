package unnamed;

public interface SingleArgFunction {

    Object invoke(Object arg);
}
