/*
 * Converts a network menu entry to the domain Menu, and toInt throws NumberFormatException when id
 * or parentId is not a decimal number.
 */
package hu.brivira.data.mappers

import hu.brivira.data.network.entities.MenuDto
import hu.brivira.domain.entities.Menu

class MenuDtoToMenuMapper : Mapper<MenuDto, Menu> {
    override fun map(from: MenuDto): Menu {
        return Menu(
            from.id.toInt(),
            from.name,
            from.badge,
            from.parentId.toInt(),
            from.url
        )
    }
}
