/**
 * Holds a name and a number; toString supplies its list text.
 */
class Person {

    private String navn;
    private int nr;

    public Person(String navn, int nr) {
        this.navn = navn;
        this.nr = nr;
    }

    public String toString() {
        return navn + ", " + nr;
    }
}
