// Stand-in for the library's software-keyboard controller that WindowInsetsControllerApi23 takes.
package keyboard;

public class KeyboardController {
}
